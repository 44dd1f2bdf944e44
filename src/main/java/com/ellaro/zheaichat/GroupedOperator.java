/*
 * Thin subclass of greenDAO's RxDao that wraps an AbstractDao with an optional scheduler and adds
 * no behaviour of its own.
 */
package com.ellaro.zheaichat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.rx.RxDao;

import rx.Scheduler;

public class GroupedOperator<T, K> extends RxDao<T, K> {

    public GroupedOperator(AbstractDao<T, K> dao) {
        this(dao, null);
    }

    public GroupedOperator(AbstractDao<T, K> dao, Scheduler scheduler) {
        // The scheduler may be null.
        super(dao, scheduler);
    }

}
