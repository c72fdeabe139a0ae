package com.evmevel.zbpxxbzhizuo.bean;

/**
 * One label of a tab or picker list, e.g. a shift name such as "早班".
 */
public class ListBean {
    String content;

    /**
     * The label is fixed here; the class has no setter.
     */
    public ListBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
