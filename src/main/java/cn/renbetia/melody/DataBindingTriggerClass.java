/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package cn.renbetia.melody;

public class DataBindingTriggerClass {

}
