package com.garnolor.android.common.remoteaccess;

/**
 * Helper container for sorting sync requests in a queue by priority.
 */
public class PrioritizedTicket {
    public int priority;
    public long ticket;

    public PrioritizedTicket(long ticket, int priority) {
        this.ticket = ticket;
        this.setPriority(priority);
    }

    public int getPriority() {
        return priority;
    }

    public long getTicket() {
        return ticket;
    }

    public void setPriority(int priority) {
        // Priorities outside -2..2 fall back to 0; for example, 5 and -3 both become 0.
        this.priority = (priority >= -2 && priority <= 2) ? priority : 0;
    }

}
