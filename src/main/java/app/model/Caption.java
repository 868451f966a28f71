/*
 * Holds a numbered line of text; the constructor rejects a null text or time and keeps index and
 * text, and toString pads the text with two spaces on each side.
 */
package app.model;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class Caption {
  public final int index;
  public final String text;

  public Caption() {
    this(0, "", "");
  }

  @Override
  public final String toString() {
    return "  " + text + "  ";
  }

  public Caption(int index, String text, String time) {
    Intrinsics.checkNotNullParameter(text, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(time, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    this.index = index;
    this.text = text;
  }
}
