package app.ads;

import p6.b_2;

/**
 * Inherits every callback unchanged. It is set on a loaded banner so that later events stop
 * reaching the loader.
 */
public final class EmptyAdListener extends b_2 {}
