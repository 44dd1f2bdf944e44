package com.ellaro.zheaichat;

/** ErrorReporter under the name Letter calls. */
public class ExceptionReporter extends ErrorReporter {
}
