package com.solrovia.lyncpix.entity;

/**
 * Element type of PhotographerInfo.photographerProducts, a list that nothing fills.
 */
public class PhotographerProduct {
}
