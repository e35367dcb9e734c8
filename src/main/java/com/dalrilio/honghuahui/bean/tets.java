package com.dalrilio.honghuahui.bean;

// Result type of ApiManager.getInformation, which nothing reads.
public class tets {
}
