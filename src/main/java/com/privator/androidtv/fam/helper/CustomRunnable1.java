/*
 * Runnable base that carries one value, arg1, for a subclass's run method.
 */
package com.privator.androidtv.fam.helper;

public abstract class CustomRunnable1 implements Runnable{
    public Object arg1;
    public CustomRunnable1(Object value)
    {
        this.arg1=value;
    }
}
