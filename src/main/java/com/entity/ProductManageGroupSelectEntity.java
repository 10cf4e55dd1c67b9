package com.entity;

/**
 * A group to pick in the add-to-group dialog; check marks the one chosen.
 */
public class ProductManageGroupSelectEntity extends CheckItemEntity {
}
