package com.ellaro.zheaichat;

/** The install channel, under the name the search screen calls: {@link ChannelUtils#getChannel()}. */
public class ChannelProvider {
    public static String getChannel() {
        return ChannelUtils.getChannel();
    }
}
