/*
 * Tags a Payloads constant with a number, given by value().
 */
package pl.dalsatra.horrormod.state.annotation;

public @interface Payload {

    int value();

}
