/*
 * Stores keyed values for a page: each put or putFlagged overload hands its key and value to the
 * one shared context field, then calls refresh, so every change is followed by a refresh.
 */
package app.swap;

import faead16a_3886_4730_ad59_a725200eb1aa.QuartzContext;

public final class SwapPage extends Page {

  QuartzContext context = new QuartzContext();

  protected SwapPage(Context host) {
    super(host);
    // The constructor refreshes once after super(host), before any value is stored.
    refresh();
  }

  public final void put(String key) {
    // This overload passes only the key, with no value, to setString.
    context.setString(key);
    refresh();
  }

  public final void put(String key, Page value) {
    // A null page is ignored, so no child is added, nothing is stored and no refresh happens.
    if (value == null) return;
    addChild(value);
    // The child page is recorded by its id string, not by reference.
    context.setStringPair(key, value.getId().toString(), false);
    refresh();
  }

  public final void put(String key, boolean value) {
    context.setBoolean(key, value);
    refresh();
  }

  public final void put(String key, double value) {
    context.setDouble(key, value);
    refresh();
  }

  public final void put(String key, int value) {
    context.setInt(key, value, false);
    refresh();
  }

  // The putFlagged variants store like put, but with the context's flag set.
  public final void putFlagged(String key, int value) {
    context.setInt(key, value, true);
    refresh();
  }

  public final void put(String key, String value) {
    context.setStringPair(key, value, false);
    refresh();
  }

  public final void putFlagged(String key, String value) {
    context.setStringPair(key, value, true);
    refresh();
  }

  public final void put(String key, double[] value) {
    context.setDoubleArray(key, value);
    refresh();
  }

  public final void put(String key, String[] value) {
    context.setStringArray(key, value, false);
    refresh();
  }

  public final void putFlagged(String key, String[] value) {
    context.setStringArray(key, value, true);
    refresh();
  }
}
