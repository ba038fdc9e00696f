/*
 * Holds cue lists matched by index to sorted event times, and answers which cues show at a given
 * time and which event comes next, both by binary search over the time list.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} that contains groups of {@link Cue}s and their timestamps. */
public final class CueGroupSubtitle implements Subtitle {

  public final List<List<Cue>> cueGroups;
  public final List<Long> eventTimesUs;

  /**
   * The lists must be the same length and the times sorted ascending; both are stored as passed
   * in.
   */
  public CueGroupSubtitle(ArrayList cueGroups, ArrayList eventTimesUs) {
    this.cueGroups = cueGroups;
    this.eventTimesUs = eventTimesUs;
  }

  @Override
  public final List<Cue> getCues(long timeUs) {
    // Finds the last event at or before timeUs: times 0, 100, 200 with timeUs 150 give index 1,
    // and a time before the first event gives -1 and no cues.
    int index =
        Util.binarySearchFloor(
            eventTimesUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    if (index == -1) {
      return Collections.emptyList();
    } else {
      return cueGroups.get(index);
    }
  }

  @Override
  public final long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < eventTimesUs.size());
    return eventTimesUs.get(index);
  }

  @Override
  public final int getNextEventTimeIndex(long timeUs) {
    int sdkInt = Util.SDK_INT;
    // An exact hit moves past all equal times, and a miss becomes its insertion point through
    // ~index. With times 0, 100, 100, 200, timeUs 100 gives 3, 50 gives 1, and anything from 200
    // on gives -1.
    int index = Collections.binarySearch(eventTimesUs, timeUs);
    if (index < 0) {
      index ^= -1;
    } else {
      int limit = eventTimesUs.size();
      for (index++; index < limit && eventTimesUs.get(index).compareTo(timeUs) == 0; index++) {
        // Do nothing.
      }
    }
    return index < eventTimesUs.size() ? index : -1;
  }

  @Override
  public final int getEventTimeCount() {
    return eventTimesUs.size();
  }
}
