package com.entity;

/**
 * A product row of a group's product list; check is its selection.
 */
public class ProductManageGroupProductListEntity extends CheckItemEntity {
}
