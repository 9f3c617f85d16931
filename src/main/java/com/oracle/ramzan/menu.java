/*
 * Both launcher buttons share one click listener, which hands open_chapter the number 1 for chap1
 * and 2 for any other view. open_chapter alone builds and sends the Intent, so any caller can
 * start a set without a click.
 */
package com.oracle.ramzan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/** The app's start: opens book with set 1 or set 2 of the pictures, as its "chap" extra. */
public class menu extends Activity {
	Button chap1,chap2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		chap1=(Button) findViewById(R.id.chap1);
		chap2=(Button) findViewById(R.id.chap2);
		View.OnClickListener open = new View.OnClickListener() {
			public void onClick(View v) {
				open_chapter(v == chap1 ? 1 : 2);
			}
		};
		chap1.setOnClickListener(open);
		chap2.setOnClickListener(open);
	}

	public void open_chapter(int chapter_num) {
		Intent intent = new Intent(this, book.class);
		// book reads this integer extra under the key "chap", so the key must stay the same on
		// both sides.
		intent.putExtra("chap", chapter_num);
		startActivity(intent);
	}
}
