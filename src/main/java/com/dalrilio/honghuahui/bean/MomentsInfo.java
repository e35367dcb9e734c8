package com.dalrilio.honghuahui.bean;

//朋友圈的实体类
public class MomentsInfo {
}
