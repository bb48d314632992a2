/*
 * Holds one four-axis reading plus two millisecond timestamps; the axes start at Integer.MAX_VALUE
 * until assigned, and toString prints W with the label T.
 */
package com.melmeto.telematics.events;

public class MetroSensorEvent {
	public int X = Integer.MAX_VALUE;
	public int Y = Integer.MAX_VALUE;
	public int Z = Integer.MAX_VALUE;
	public int W = Integer.MAX_VALUE;
	public long measurementMsec;
	public long recordedMsec;

	@Override
	public String toString() {
		return "X: " + X + " Y: " + Y + " Z: " + Z + "T: " + W + " measurementMsec - " + measurementMsec + " recordedMsec - " + recordedMsec;
	}
}
