package com.veldator.mushroomboy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
