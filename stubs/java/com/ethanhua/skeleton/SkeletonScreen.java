package com.ethanhua.skeleton;

/**
 * Stand-in for the Skeleton library's SkeletonScreen, for local runs: a loading placeholder that
 * is shown until the real content is there.
 */
public interface SkeletonScreen {

    void show();

    void hide();
}
