/*
 * Holds one shared BannerAdapter.BannerItemListener instance that declares no members of its own.
 */
package app.home;

public final class NoOpHolder implements BannerAdapter.BannerItemListener {
    public static final NoOpHolder INSTANCE;

    static {
        NoOpHolder noOpHolder = new NoOpHolder();
        INSTANCE = noOpHolder;
    }
}
