/*
 * Folds the parameters of a hotel detail request into one int key using the multiply-by-31-and-add
 * scheme seeded with 17, so equal inputs always give equal keys and overflow simply wraps around.
 * The flag variant multiplies that key by 31 once more and adds the boolean's hash.
 */
package com.garnolor.android.hoteldetail.manager;

public final class HotelDetailsHashUtil {

	public static int computeHash(String hotelId, long checkInTime, long checkOutTime, int roomCount,
			int adultCount, String childCriteria, String currency) {
		int hash = 17;
		hash = 31 * hash + (hotelId != null ? hotelId.hashCode() : 0);
		hash = 31 * hash + hashLong(checkInTime);
		hash = 31 * hash + hashLong(checkOutTime);
		hash = 31 * hash + roomCount;
		hash = 31 * hash + adultCount;
		// Unlike hotelId and currency, childCriteria has no null guard, so callers must pass a
		// non-null string.
		hash = 31 * hash + childCriteria.hashCode();
		return 31 * hash + (currency != null ? currency.hashCode() : 0);
	}

	public static int computeHashWithFlag(String hotelId, long checkInTime, long checkOutTime, int roomCount,
			int adultCount, String childCriteria, boolean flag, String currency) {
		return 31 * computeHash(hotelId, checkInTime, checkOutTime, roomCount, adultCount, childCriteria, currency)
				+ hashBoolean(flag);
	}

	public static int hashLong(long value) {
		// Same result as Long.hashCode: the high half is XORed into the low half, so 0x100000001
		// gives 1 ^ 1 = 0.
		return (int) (value ^ value >>> 32);
	}

	public static int hashBoolean(boolean flag) {
		// Same constants as Boolean.hashCode.
		return flag ? 1231 : 1237;
	}
}
