package com.entity;

/**
 * A product row of the product management list; check is its selection.
 */
public class ProductManageNewEntity extends CheckItemEntity {
}
