package com.entity;

/**
 * An address reply (no fields read yet).
 */
public class AddressEntity {
}
