package com.bribera.android.entity;

/** A row of ExplMineDelegate's list; the row binds none of its fields, so it has none. */
public class PCustomerEntity {
}
