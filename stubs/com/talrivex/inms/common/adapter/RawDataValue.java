/*
 * 替代类(stub): 代替适配器包 com.talrivex.inms.common.adapter 中的 RawDataValue
 * (采集到的原始数据), 本包只传递它, 不调用其成员.
 */
package com.talrivex.inms.common.adapter;

public class RawDataValue {
}
