/*
 * Empty interface with no methods, so implementers gain only the type.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ;

public interface IAdNativeView {

}
