/*
 * Stand-in for the com.imagezoom library, which no registry serves: pinch and double-tap zoom are
 * handed on to PhotoView's attacher, within the limits that MIN_ZOOM and MAX_ZOOM hold when touched.
 * Its nested OnPhotoTapListener and OnMatrixChangedListener are PhotoView's, inherited.
 */
package com.imagezoom;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageAttacher extends PhotoViewAttacher {
	public static float MIN_ZOOM = 1.0f;
	public static float MAX_ZOOM = 3.0f;

	public ImageAttacher(ImageView imageView) {
		super(imageView);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The limits may be set after the constructor, so they are taken up at each touch.
		setScaleLevels(MIN_ZOOM, (MIN_ZOOM + MAX_ZOOM) / 2, MAX_ZOOM);
		return super.onTouch(view, event);
	}
}
