package com.melrora.shouyintai.fragment.newdata.bean;

public class ShangPin {
}
