/*
 * Declares a concrete class with no fields or methods of its own.
 */
package com.ellaro.zheaichat;

public class EmptyHolder
{
}
