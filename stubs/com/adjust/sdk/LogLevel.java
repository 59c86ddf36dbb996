// Stand-in for the Adjust SDK's log levels (SDK not served by Maven Central).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
