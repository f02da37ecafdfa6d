package com.briviza.yunxun.bean.task;

/**
 * One option of a single-choice field, with a local chosen flag.
 */
public class SingleChooseBean {

    private String name;
    /**
     * A primitive, starts false; nothing here keeps only one option chosen, so the others must be
     * cleared by the caller.
     */
    private boolean choosed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
