package com.entity;

/**
 * A product group in the group settings list; check is its selection.
 */
public class ProductManageGroupSettingEntity extends CheckItemEntity {
}
