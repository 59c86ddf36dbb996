package com.garnolor.android.common.searchresult.sorting;

/**
 * The distance sort's comparator: nearest target distance first.
 */
public class AscendingWValueComparator extends TargetDistanceAscComparator {
}
