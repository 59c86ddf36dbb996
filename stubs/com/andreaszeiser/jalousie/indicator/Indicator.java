// Stand-in for the Jalousie library's indicator type (not served by Maven Central): a view that shows
// whether its jalousie is open.
package com.andreaszeiser.jalousie.indicator;

public interface Indicator {
    void setExpanded(boolean expanded);
}
