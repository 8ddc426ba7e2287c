package com.meltetec.naughtyshayari;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
