package com.ixtetra.freeindianbabynames;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
