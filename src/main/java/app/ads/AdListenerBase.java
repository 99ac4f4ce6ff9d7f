/*
 * Abstract type joining AdListener with q5.b_2, adding no members of its own.
 */
package app.ads;

import c5.AdListener;

import q5.b_2;

public abstract class AdListenerBase extends AdListener implements b_2 {}
