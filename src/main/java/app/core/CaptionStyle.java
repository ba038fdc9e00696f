/*
 * Holds a caption box's width, height and margin, alongside shared constants: a whitespace pattern
 * and fixed keyword sets for display, marker shape, fill style and position.
 */
package app.core;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class CaptionStyle {
  /**
   * Matches a run of one or more whitespace characters, so splitting on it treats consecutive
   * spaces as one separator.
   */
  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

  public static final ImmutableSet<String> DISPLAY_VALUES = ImmutableSet.of("auto", "none");
  public static final ImmutableSet<String> MARKER_SHAPES = ImmutableSet.of("dot", "sesame", "circle");
  public static final ImmutableSet<String> FILL_STYLES = ImmutableSet.of("filled", "open");
  public static final ImmutableSet<String> POSITIONS = ImmutableSet.of("after", "before", "outside");

  public final int width;
  public final int height;
  public final int margin;

  public CaptionStyle(int width, int height, int margin) {
    this.width = width;
    this.height = height;
    this.margin = margin;
  }
}
