/*
 * Runnable base that carries two values, arg1 and arg2, given at construction, for a subclass's
 * run method.
 */
package com.privator.androidtv.fam.helper;

public abstract class CustomRunnable2 implements Runnable{
    public Object arg1;
    public Object arg2;
    public CustomRunnable2(Object first,Object second)
    {
        this.arg1=first;
        this.arg2=second;
    }
}
