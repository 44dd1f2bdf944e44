package com.ellaro.zheaichat;

import com.alibaba.fastjson.TypeReference;

/** Captures a generic type for JSON parsing: {@code new GenericTypeToken<Foo<Bar>>(){}.getType()}. */
public abstract class GenericTypeToken<T> extends TypeReference<T> {
}
