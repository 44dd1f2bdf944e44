package com.ellaro.zheaichat;

import rx.Scheduler;

public class GroupedOperator<T, K> extends BaseOperator {

    public GroupedOperator(AbstractDao<T, K> dao) {
        this(dao, null);
    }

    public GroupedOperator(AbstractDao<T, K> dao, Scheduler scheduler) {
        // The dao is not kept; only the scheduler reaches the base class, and it may be null.
        super(scheduler);
    }

}
