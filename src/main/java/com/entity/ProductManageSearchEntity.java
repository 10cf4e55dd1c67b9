package com.entity;

/**
 * Reply of the product management search (no fields read yet).
 */
public class ProductManageSearchEntity {
}
