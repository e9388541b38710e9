/*
 * Computes the checksum one bit at a time in an int register. Each byte is XORed into the low end,
 * then eight right shifts each XOR in 0xA001 when the bit shifted out was 1; for byte inputs the
 * register stays within 0..0xFFFF.
 */
package com.garnotra.android.companion.lib.bt.utils;

import java.util.zip.Checksum;

/**
 * CRC-16/MODBUS checksum (reflected polynomial 0xA001, initial value 0xFFFF).
 */
public class CRC16_ModBus implements Checksum {


	private static final int START = 0xFFFF; //2^16-1
	private int value;

	/**
	 * Constructs a new CRC-16 instance
	 */
	public CRC16_ModBus() {
		this.value = START;
	}

	@Override
	public long getValue() {
		return this.value;
	}

	@Override
	public void reset() {
		this.value = START;
	}

	@Override
	public void update(int aByte) {
		this.value ^= aByte;
		for (int i = 0; i < 8; ++i) {
			final int carry = this.value & 0x0001;
			this.value = (this.value & 0xFFFE) >> 1;
			if (carry != 0) {
				this.value ^= 0xA001;
			}
		}
	}

	@Override
	public void update(byte[] bytes) {
		update(bytes, 0, bytes.length);
	}

	@Override
	public void update(byte[] bytes, int offset, int length) {
		for (int i = offset; i < (offset + length ); i++) {
			update(bytes[i] & 0xFF);
		}
	}
}
