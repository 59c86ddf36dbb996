/*
 * Empty base class with no fields or methods of its own.
 */
package com.garnolor.android.common.autocompletion.model;

public class AutoCompletionBase {
}
