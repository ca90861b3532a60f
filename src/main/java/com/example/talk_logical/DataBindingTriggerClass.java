package com.example.talk_logical;

/**
 * Empty marker class used to trigger data binding code generation.
 */
public class DataBindingTriggerClass {
}
