package com.drarenix.games.jacksorbetter.free;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
