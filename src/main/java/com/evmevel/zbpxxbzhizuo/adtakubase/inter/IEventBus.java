/*
 * Empty interface with no methods, so implementers gain only the type.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.inter;

public interface IEventBus {

}
