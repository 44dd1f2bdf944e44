/*
 * Writes a ranking with two companies into a Parcel and reads it back through CREATOR, checking
 * that the title, the count and the nested company list survive.
 */
package com.bribera.android.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CompanyRankEntityTest {

    @Test
    public void rankingKeepsItsCompaniesThroughAParcel() {
        CompanyRankEntity rank = new CompanyRankEntity("", "新能源产业链龙头", "2", Arrays.asList(
                new CompanyRankDetailEntity(1004, "比亚迪股份有限公司", "比亚迪"),
                new CompanyRankDetailEntity(1006, "宁德时代新能源科技股份有限公司", "宁德时代")));
        Parcel parcel = Parcel.obtain();
        rank.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0; otherwise the read would
        // find nothing.
        parcel.setDataPosition(0);
        CompanyRankEntity copy = CompanyRankEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("新能源产业链龙头", copy.getTitle());
        assertEquals("2", copy.getNum());
        assertEquals(2, copy.getData().size());
        assertEquals(1006, copy.getData().get(1).getId());
        assertEquals("宁德时代", copy.getData().get(1).getCompany_name_short());
    }
}
