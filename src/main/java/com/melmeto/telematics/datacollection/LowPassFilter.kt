package com.melmeto.telematics.datacollection

/**
 * Low-pass filter that smooths out sudden spikes in sampled values.
 */
internal class LowPassFilter {

  companion object {

    /**
     * Take a new sample and return the filtered output
     *
     * @param input The most recent data point
     * @param previous The previous filtered data point
     * @return The filtered value given previous
     */
    fun filter(input: FloatArray?, previous: FloatArray?): FloatArray {
      // Both arrays are required, and previous is overwritten and returned.
      if (input == null || previous == null) {
        throw NullPointerException("input or previous was null")
      }

      if (input.size != previous.size) {
        throw IllegalArgumentException("input and previous must be same length")
      }
      for (i in input.indices) {
        // Mutates previous in place, moving it 20% toward input. For example, previous 10 and
        // input 20 give 12.
        previous[i] = previous[i] + ALPHA * (input[i] - previous[i])
      }
      return previous
    }

    private var ALPHA = 0.2f
  }

}
