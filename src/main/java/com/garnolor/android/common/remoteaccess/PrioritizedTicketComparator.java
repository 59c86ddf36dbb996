/*
 * Orders PrioritizedTicket values so the higher priority comes first, and within one priority the
 * lower ticket comes first.
 */
package com.garnolor.android.common.remoteaccess;

import java.util.Comparator;

/**
 * Helper comparator for sorting sync requests in a queue by priority.
 */
public class PrioritizedTicketComparator implements Comparator<PrioritizedTicket> {

    @Override
    public int compare(PrioritizedTicket lhs, PrioritizedTicket rhs) {
        // A lower priority on the left returns 1, so it sorts later; for example, priority 2 comes
        // before 0, and with equal priority ticket 1025 comes before 1030.
        if (lhs.getPriority() < rhs.getPriority())
            return 1;
        else if (lhs.getPriority() > rhs.getPriority())
            return -1;
        else if (lhs.getTicket() < rhs.getTicket())
            return -1;
        else if (lhs.getTicket() > rhs.getTicket())
            return 1;
        else
            return 0;
    }
}
