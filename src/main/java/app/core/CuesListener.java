package app.core;

import java.util.List;

public interface CuesListener {
    /**
     * A single callback that receives a list of Cue objects.
     */
    void onCues(List<Cue> list);
}
