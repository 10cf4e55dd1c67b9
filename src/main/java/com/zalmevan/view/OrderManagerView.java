/*
 * Declares no methods, so any class can implement it unchanged.
 */
package com.zalmevan.view;

public interface OrderManagerView {
}
