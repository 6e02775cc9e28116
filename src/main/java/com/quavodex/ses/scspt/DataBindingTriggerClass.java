/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.quavodex.ses.scspt;

public class DataBindingTriggerClass {
}
