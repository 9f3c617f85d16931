package com.oracle.ramzan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
