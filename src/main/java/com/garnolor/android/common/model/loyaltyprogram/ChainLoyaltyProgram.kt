/*
 * Represents a loyalty program by type and display name, with value equality on both fields. Its
 * companion object is itself a Comparator, so the class name can be passed directly to sort calls.
 */
package com.garnolor.android.common.model.loyaltyprogram

import java.io.Serializable

class ChainLoyaltyProgram(
	val programType: ChainLoyaltyProgramType,
	val programName: String = ""
) : Serializable {

	// Orders programs by name, ignoring case
	companion object : Comparator<ChainLoyaltyProgram> {
		private const val serialVersionUID = 8274768905757811954L

		override fun compare(a: ChainLoyaltyProgram,
							 b: ChainLoyaltyProgram): Int {
			// Compares through toString, which is programName. Two programs whose names differ
			// only in case therefore compare as 0, even though equals treats them as different.
			return a.toString().compareTo(b.toString(), ignoreCase = true)
		}
	}

	override fun toString(): String {
		return programName
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ChainLoyaltyProgram) {
			return false
		}

		if (programType != other.programType) {
			return false
		}

		if (programName != other.programName) {
			return false
		}

		return true
	}

	override fun hashCode(): Int {
		var result = programType.hashCode()
		result = 31 * result + programName.hashCode()
		return result
	}
}
