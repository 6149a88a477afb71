package com.selmenex.tjt;

/**
 * A convenient class to expose generated BR constants in the users java sources. If you edit the
 * values of BR constants in this file, your changes will be lost as it is regenerated every time a
 * binary file is generated.
 */
public class BR {
	/**
	 * Data binding field ids; 0 is reserved to mean every field.
	 */
	public static final int _all = 0;
	public static final int login = 1;
}
